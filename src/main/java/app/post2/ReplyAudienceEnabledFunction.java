/*
 * Suspend lambda of five inputs that computes an enabled flag for a reply audience choice,
 * returning TRUE, FALSE or null. invoke copies the arguments into a fresh instance's fields and
 * runs invokeSuspend at once, which never suspends. The result depends on the ordinal of the
 * PostVisibility2 value and, for ordinal 2 only, on the three flags and the space list.
 */
package app.post2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import app.audience.PostVisibility2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReplyAudienceEnabledFunction extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {

    public PostVisibility2 audienceType;
    public boolean includeFollowers;
    public boolean includeVerified;
    public boolean includeMentioned;
    public List selectedSpaces;

    public ReplyAudienceEnabledFunction(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object audience, Object followers, Object verified, Object mentioned, Object spaces, Object continuation) {
        PostVisibility2 audienceType = (PostVisibility2) audience;
        // Unboxing the Boolean arguments throws NullPointerException if any of them is null.
        boolean includeFollowers = (Boolean) followers;
        boolean includeVerified = (Boolean) verified;
        boolean includeMentioned = (Boolean) mentioned;
        List selectedSpaces = (List) spaces;
        Continuation completion = (Continuation) continuation;
        ReplyAudienceEnabledFunction function = new ReplyAudienceEnabledFunction(completion);
        function.audienceType = audienceType;
        function.includeFollowers = includeFollowers;
        function.includeVerified = includeVerified;
        function.includeMentioned = includeMentioned;
        function.selectedSpaces = selectedSpaces;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PostVisibility2 audienceType = this.audienceType;
        boolean followers = this.includeFollowers;
        boolean verified = this.includeVerified;
        boolean mentioned = this.includeMentioned;
        List spaces = (List) this.selectedSpaces;
        // Ordinals other than 2 always give TRUE. For ordinal 2, neither followers nor verified
        // gives FALSE; followers set gives the inverse of mentioned, so followers and mentioned
        // both true give FALSE; otherwise, with only verified set, a non-empty space list gives
        // TRUE, an empty one FALSE and a null list null.
        int ordinal = audienceType.ordinal();
        Boolean enabled;
        if (ordinal != 0) {
            if (ordinal != 2) {
                enabled = Boolean.TRUE;
            } else if (!followers && !verified) {
                enabled = Boolean.FALSE;
            } else if (followers) {
                enabled = Boolean.valueOf(!mentioned);
            } else if (spaces != null) {
                enabled = Boolean.valueOf(!((Collection) spaces).isEmpty());
            } else {
                enabled = null;
            }
        } else {
            enabled = Boolean.TRUE;
        }

        return enabled;
    }
}
