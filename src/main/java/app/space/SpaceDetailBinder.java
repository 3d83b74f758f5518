/*
 * A suspend lambda that fills a space detail screen from one SpaceModel. create stores the model
 * in space on a fresh instance sharing the binding, fragment and badge adapter, and invokeSuspend
 * binds it: a formatted title label, the MCN summary, claimed badges, HTML or plain description,
 * category chips, the profile link button, one row per social link, divider visibility and click
 * listeners. With a null model only the title label is set; all other views keep their current
 * state.
 */
package app.space;

import android.graphics.Color;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ClaimedBadge;
import com.drasavio.android.model.MCN;
import com.drasavio.android.model.SocialModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import adapters.BindingAdapters;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.AvatarRowBinding3;
import app.ui.binding.DetailScreenBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.effect.DispatchingClickListener;
import app.media.AppLogger;
import media.CdnUrls;
import app.image.ImageSource;
import app.post4.ResultHandler;
import text.StringUtils;
import app.adapters.MultiTypeAdapter;

public final class SpaceDetailBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the SpaceModel that invokeSuspend binds.
     */
    public Object space;
    public final DetailScreenBinding binding;
    public final TagsFragment fragment;
    /**
     * Receives the claimed badge list when the badge panel is visible.
     */
    public final MultiTypeAdapter badgeAdapter;

    public SpaceDetailBinder(DetailScreenBinding detailScreenBinding, TagsFragment tagsFragment, MultiTypeAdapter multiTypeAdapter, Continuation continuation) {
        super(2, continuation);
        this.binding = detailScreenBinding;
        this.fragment = tagsFragment;
        this.badgeAdapter = multiTypeAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpaceDetailBinder spaceDetailBinder = new SpaceDetailBinder(this.binding, this.fragment, this.badgeAdapter, continuation);
        spaceDetailBinder.space = obj;
        return spaceDetailBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpaceDetailBinder) create((SpaceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TagsFragment tagsFragment = this.fragment;
        DetailScreenBinding detailScreenBinding = this.binding;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpaceModel spaceModel = (SpaceModel) this.space;
        // A failure in resource lookup or formatting is printed and binding continues; with no
        // attached context the label text is set to null.
        try {
            TextView textView = detailScreenBinding.labelTwo;
            Context context = tagsFragment.getContext();
            Resources resources;
            String str;
            if (context != null && (resources = context.getResources()) != null) {
                str = resources.getString(2132022059, spaceModel != null ? spaceModel.getName() : null);
            } else {
                str = null;
            }
            textView.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (spaceModel != null) {
            View summaryView = detailScreenBinding.summaryText;
            MCN mcn = spaceModel.getMcn();
            String mcnName = mcn != null ? mcn.getName() : null;
            // The summary shows only when the MCN name is non-empty; a missing MCN or an empty
            // name hides it.
            summaryView.setVisibility(!(mcnName == null || mcnName.length() == 0) ? View.VISIBLE : View.GONE);
            MaterialTextView summaryText = detailScreenBinding.summaryText;
            // The fill is keyed off the visibility just set, so the summary text is formatted only
            // when it is shown.
            int visibility = summaryText.getVisibility();
            String empty = "";
            if (visibility == View.VISIBLE) {
                MCN mcn2 = spaceModel.getMcn();
                String mcnName2 = mcn2 != null ? mcn2.getName() : null;
                summaryText.setText(tagsFragment.getString(2132022033, mcnName2 == null ? "" : mcnName2));
            }
            List<ClaimedBadge> claimedBadges = spaceModel.getClaimedBadges();
            int badgesVisibility = !(claimedBadges == null || claimedBadges.isEmpty()) ? View.VISIBLE : View.GONE;
            View leftPanel = detailScreenBinding.leftPanel;
            leftPanel.setVisibility(badgesVisibility);
            // The adapter is fed only when badges exist; when the panel is hidden, the adapter
            // keeps whatever list it had before.
            if (leftPanel.getVisibility() == View.VISIBLE) {
                List<ClaimedBadge> claimedBadges2 = spaceModel.getClaimedBadges();
                List list = claimedBadges2 == null ? kotlin.collections.EmptyList.INSTANCE : claimedBadges2;
                this.badgeAdapter.submitData(list);
            }
            String htmlDescription = spaceModel.getHtmlDescription();
            MaterialTextView titleText = detailScreenBinding.titleText;
            // HTML takes precedence: any non-null HTML description, even an empty one, is rendered
            // as HTML and the plain description is ignored; otherwise the plain text is linkified
            // with an empty-string fallback.
            if (htmlDescription != null) {
                BindingAdapters.setHtmlText(titleText, spaceModel.getHtmlDescription(), null, 6);
            } else {
                String description = spaceModel.getDescription();
                BindingAdapters.setLinkText(titleText, description != null ? description : empty, new ResultHandler(16));
            }
            String description2 = spaceModel.getDescription();
            int descriptionVisibility = description2 != null && description2.length() > 0 ? View.VISIBLE : View.GONE;
            // The top divider follows only the plain description, so an HTML-only description
            // shows the text without this divider.
            detailScreenBinding.topDivider.setVisibility(descriptionVisibility);
            String description3 = spaceModel.getDescription();
            // Visibility follows the HTML or the plain description, so either one shows the text
            // view.
            titleText.setVisibility((htmlDescription != null && htmlDescription.length() > 0) || (description3 != null && description3.length() > 0) ? View.VISIBLE : View.GONE);
            List<String> categories = spaceModel.getCategories();
            int chipsVisibility = !(categories == null || categories.isEmpty()) ? View.VISIBLE : View.GONE;
            TeviExtendedChipGroup filterChipGroup = detailScreenBinding.filterChipGroup;
            filterChipGroup.setVisibility(chipsVisibility);
            // The button label is the slug appended to a fixed profile URL prefix; a null slug is
            // passed to StringUtils.concat unchanged.
            String profileUrl = StringUtils.concat("https://share.example/@", spaceModel.getSlug());
            TeviButton submitButton = detailScreenBinding.submitButton;
            submitButton.setText(profileUrl);
            LinearLayout footerLayout = detailScreenBinding.footerLayout;
            // Rows are cleared first so binding the same screen again does not duplicate social
            // rows.
            footerLayout.removeAllViews();
            List<SocialModel> socialLinks = spaceModel.getSocialLink();
            // A null social list counts as size 0, which hides the footer and the middle divider
            // here and the bottom divider further down.
            int size = socialLinks != null ? socialLinks.size() : 0;
            View middleDivider = detailScreenBinding.middleDivider;
            if (size > 0) {
                List<SocialModel> socialLinks2 = spaceModel.getSocialLink();
                if (socialLinks2 != null) {
                    int index = 0;
                    for (Object item : socialLinks2) {
                        int nextIndex = index + 1;
                        // index overflow guard
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SocialModel socialModel = (SocialModel) item;
                        // The footer becomes visible inside the loop, as soon as the first row is
                        // attempted.
                        footerLayout.setVisibility(View.VISIBLE);
                        // A failure while building one row is logged and skipped, so the remaining
                        // links still get rows.
                        try {
                            AvatarRowBinding3 rowBinding = AvatarRowBinding3.inflate(LayoutInflater.from(tagsFragment.requireContext()), footerLayout);
                            View overlayView = rowBinding.label;
                            View root = rowBinding.getRoot();
                            ShapeableImageView iconImage = rowBinding.avatarImage;
                            overlayView.setVisibility(View.GONE);
                            iconImage.setBackgroundColor(Color.TRANSPARENT);
                            Map cache = CdnUrls.cache;
                            BindingAdapters.loadImage(iconImage,
                                    ImageSource.fromPath("/Images/ChannelSocialLink/png/" + socialModel.getPlatform() + ".png"));
                            // The listener receives this social model and the fragment, so a tap
                            // can act on that specific link.
                            root.setOnClickListener(new DispatchingClickListener(25, socialModel, tagsFragment));
                            footerLayout.addView(root);
                        } catch (Exception e) {
                            AppLogger.error("DetailChannelDialogFragment ---" + e, new Object[0]);
                        }
                        index = nextIndex;
                    }
                }
            } else {
                footerLayout.setVisibility(View.GONE);
                middleDivider.setVisibility(View.GONE);
            }
            List<String> categories2 = spaceModel.getCategories();
            // This overrides the GONE set when there are no social links: the middle divider ends
            // up following only whether categories exist.
            middleDivider.setVisibility(!(categories2 == null || categories2.isEmpty()) ? View.VISIBLE : View.GONE);
            int socialVisibility = size > 0 ? View.VISIBLE : View.GONE;
            detailScreenBinding.bottomDivider.setVisibility(socialVisibility);
            // Chips are filled only when the group was made visible above, with an empty-list
            // fallback.
            if (filterChipGroup.getVisibility() == View.VISIBLE) {
                List<String> categories3 = spaceModel.getCategories();
                TeviExtendedChipGroup.setChips(filterChipGroup, categories3 == null ? kotlin.collections.EmptyList.INSTANCE : categories3);
            }
            // Listeners are set on every bind, replacing earlier ones; kind 2 serves the profile
            // button and kind 3 the cover image.
            submitButton.setOnClickListener(new SpaceActionClickListener(tagsFragment, 2));
            SpaceActionClickListener coverClickListener = new SpaceActionClickListener(tagsFragment, 3);
            detailScreenBinding.coverImage.setOnClickListener(coverClickListener);
        }
        return Unit.INSTANCE;
    }
}
