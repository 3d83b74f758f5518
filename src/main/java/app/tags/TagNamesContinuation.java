/*
 * Coroutine block that takes a list of tag strings, maps each one to display text and loads the
 * result into the ContestEditorAdapter's label list before redrawing it. create stores the
 * incoming list on a fresh instance, and invoke creates and runs that instance immediately.
 * invokeSuspend performs the mapping in a single pass without suspending. Output order and length
 * match the input: each tag, duplicates included, produces exactly one label.
 */
package app.tags;

import kotlin.collections.CollectionsKt;
import app.contest.ContestEditorAdapter;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagNamesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list handed to invoke; it is assigned only in create, so an instance built
     * directly by the constructor has it null.
     */
    public Object tags;
    /**
     * Target adapter; its getLabels() list is cleared and refilled in place.
     */
    public final ContestEditorAdapter adapter;
    /**
     * Used only as the source of localized strings through getString, so it must be attached to a
     * context when the block runs.
     */
    public final TagDialogFragment fragment;

    public TagNamesContinuation(ContestEditorAdapter contestEditorAdapter, TagDialogFragment tagDialogFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = contestEditorAdapter;
        this.fragment = tagDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TagNamesContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        TagNamesContinuation tagNamesContinuation = new TagNamesContinuation(this.adapter, this.fragment, coroutineContinuation);
        tagNamesContinuation.tags = obj;
        return tagNamesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed value carries a failure; invoke always passes
        // Unit, so it does not throw on that path.
        ResultKt.throwOnFailure(obj);
        // The cast assumes every element is a String; a null element would throw when hashCode is
        // called below.
        List list = (List) this.tags;
        // Pre-sized from the input: collectionSizeOrDefault returns the list size, or 10 for an
        // iterable that is not a collection. A list of 3 tags therefore allocates capacity 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        // Known category keys are replaced by their localized labels; others pass through unchanged.
        while (it.hasNext()) {
            String str = (String) it.next();
            // The switch dispatches on hashCode and then confirms with equals, so a different
            // string that shares a case's hash falls through unchanged. Matching is exact and
            // case-sensitive: "health" or " Health" is not translated.
            switch (str.hashCode()) {
                case -2137395588:
                    // Each case follows the same pattern: on an exact match str is replaced by a
                    // string resource, and otherwise break leaves str as it was.
                    if (!str.equals("Health")) {
                        break;
                    } else {
                        // Example: the input ["Health", "Cooking"] becomes [the Health resource
                        // text, "Cooking"], two labels in the same order.
                        str = this.fragment.getString(2132018355);
                        break;
                    }
                case -2137093982:
                    // Multi-word keys such as "Talk Shows" match only with the single space
                    // exactly as written.
                    if (!str.equals("Talk Shows")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018382);
                        break;
                    }
                case -1781830854:
                    if (!str.equals("Travel")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018384);
                        break;
                    }
                case -1008014493:
                    if (!str.equals("E-commerce")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018347);
                        break;
                    }
                case -331889926:
                    if (!str.equals("Just Chatting")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018358);
                        break;
                    }
                case -253127804:
                    if (!str.equals("Hot Girls")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018356);
                        break;
                    }
                case 48868:
                    if (!str.equals("18+")) {
                        break;
                    } else {
                        // Keys are not limited to words: "18+" and "Food&Drink" are matched
                        // literally, punctuation included.
                        str = this.fragment.getString(2132018323);
                        break;
                    }
                case 66115:
                    if (!str.equals("Art")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018332);
                        break;
                    }
                case 2018647:
                    if (!str.equals("ASMR")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018333);
                        break;
                    }
                case 2211858:
                    if (!str.equals("Game")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018354);
                        break;
                    }
                case 2274392:
                    if (!str.equals("Idol")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018357);
                        break;
                    }
                case 74710533:
                    if (!str.equals("Music")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018362);
                        break;
                    }
                case 79649004:
                    if (!str.equals("Sales")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018370);
                        break;
                    }
                case 80578602:
                    if (!str.equals("Tarot")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018383);
                        break;
                    }
                case 253655568:
                    if (!str.equals("Food&Drink")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018353);
                        break;
                    }
                case 376914447:
                    if (!str.equals("Podcasts")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018366);
                        break;
                    }
                case 1298968424:
                    if (!str.equals("Entertainment")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018352);
                        break;
                    }
                case 1447933663:
                    if (!str.equals("Betting")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018335);
                        break;
                    }
                case 1765706469:
                    if (!str.equals("Body Art")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018337);
                        break;
                    }
                case 1985805468:
                    if (!str.equals("Beauty")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018334);
                        break;
                    }
                case 2043054649:
                    if (!str.equals("Dealer")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018342);
                        break;
                    }
                case 2114137760:
                    if (!str.equals("Special Events")) {
                        break;
                    } else {
                        str = this.fragment.getString(2132018379);
                        break;
                    }
            }
            // Reached for every element, translated or not, so unknown tags such as "Cooking"
            // appear verbatim in the labels.
            arrayList.add(str);
        }
        // The cast requires getLabels() to return an ArrayList. The list is mutated in place
        // rather than replaced, so the adapter keeps the same list object.
        ArrayList arrayList2 = (ArrayList) this.adapter.getLabels();
        // Clearing before addAll makes the result a full replacement; an empty input leaves the
        // adapter with no labels.
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        // A full notifyDataSetChanged is used because no per-item change positions are tracked.
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
