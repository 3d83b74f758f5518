package app.live.ui;

import app.ui.binding.ChannelActivityBinding;
import app.util.ResultUtils;

import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes the latest space's shareable URL into buttonThree each time a
 * SpaceModel is emitted.
 */
public final class ShareUrlCoroutine extends Ae.j implements Function2 {
    public final ChannelActivityBinding $binding;
    public Object value;

    public ShareUrlCoroutine(ChannelActivityBinding channelActivityBinding, ye.c_2 continuation) {
        super(2, continuation);
        this.$binding = channelActivityBinding;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        ShareUrlCoroutine shareUrlCoroutine = new ShareUrlCoroutine(this.$binding, continuation);
        // The emitted SpaceModel is stored on the new instance because invokeSuspend reads it from
        // this field.
        shareUrlCoroutine.value = obj;
        return shareUrlCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareUrlCoroutine) create((SpaceModel) obj, (ye.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before touching the view.
        ResultUtils.throwOnFailure(obj);
        SpaceModel spaceModel = (SpaceModel) this.value;
        // A null space clears the text rather than keeping the old URL.
        this.$binding.buttonThree.setText(spaceModel != null ? spaceModel.getShareableUrl() : null);
        return Unit.a;
    }
}
