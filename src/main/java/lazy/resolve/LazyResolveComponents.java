/*
 * An immutable bundle of the collaborators that lazy resolution needs, all fixed at construction.
 * Other classes reach it through LazyViewModel.value: the annotations view and the package
 * provider cast storageManager to ConverterFactory, and the provider also uses delegate and
 * moduleClassResolver. Two fields do not come from arguments: nullResolver is LinkType.DEFAULT and
 * languageVersionSettings is config.AdmTask.DEFAULT.
 */
package lazy.resolve;

import app.realtime.sync.BaseLiveFragment;

import storage.ConverterRegistry;

import chat.ChatCallback;

import model.TransactionAdapterListener;

import app.core2.ChangeListener;

import androidx.appcompat.app.LiveSettingsViewModel;
import androidx.appcompat.app.AudioSettingsState;

import app.metadata.filter.ActionLambda;
import app.metadata.filter.AdmTask;
import app.metadata.filter.ReplyListener;

import links.LinkType;

import echo.EnableEchoTask;

import app.minigame2.RefreshListener;

public final class LazyResolveComponents {
    /**
     * Declared as ConverterRegistry, but LazyAnnotations and LazyPackageFragmentProvider cast it
     * to ConverterFactory, so it must be one.
     */
    public final ConverterRegistry storageManager;
    /**
     * LazyPackageFragmentProvider null-checks this field before every fragment lookup and in
     * isPackageDeclared.
     */
    public final LiveSettingsViewModel delegate;
    public final AudioSettingsState callback;
    public final echo.BuilderAppender moduleDescriptor;
    public final LinkType javaClassResolver;
    public final BaseLiveFragment signatureResolver;
    public final LinkType nullResolver;
    public final LinkType externalResolver;
    public final RefreshListener typeResolver;
    public final adm.AdmTask annotationResolver;
    public final ChangeListener settings;
    public final EnableEchoTask exceptionHandler;
    public final TransactionAdapterListener classifierResolver;
    public final items.BaseItemBinding sourceElementFactory;
    /**
     * LazyPackageFragmentProvider.toString prints this value.
     */
    public final model.AudioSettingsState moduleClassResolver;
    public final live.BaseLiveFragment typeParameterResolver;
    public final AdmTask lazyResolveModule;
    public final androidx.core.view.BuilderAppender resolverState;
    public final ActionLambda supertypeLoopChecker;
    /**
     * The error reporter is a NullClassResolver, which resolves every class to null.
     */
    public final NullClassResolver errorReporter;
    public final ChatCallback javaResolverCache;
    public final ReplyListener javaClassFinder;
    public final EnableEchoTask externalAnnotations;
    public final config.BuilderAppender languageVersionSettings;

    /**
     * Several parameters share a type, so swapping them still compiles. The two LinkType arguments
     * become javaClassResolver and externalResolver, and the two EnableEchoTask arguments become
     * exceptionHandler and externalAnnotations. Types with the same simple name from different
     * packages are distinct and cannot be swapped; examples are the two AdmTask, BaseLiveFragment
     * and AudioSettingsState parameters.
     */
    public LazyResolveComponents(ConverterRegistry converterRegistry,
                                 LiveSettingsViewModel liveSettingsViewModel,
                                 AudioSettingsState audioSettingsState,
                                 echo.BuilderAppender builderAppender,
                                 LinkType linkType,
                                 BaseLiveFragment baseLiveFragment,
                                 LinkType linkType2,
                                 RefreshListener refreshListener,
                                 adm.AdmTask admTask,
                                 ChangeListener changeListener,
                                 EnableEchoTask enableEchoTask,
                                 TransactionAdapterListener transactionAdapterListener,
                                 items.BaseItemBinding baseItemBinding,
                                 model.AudioSettingsState audioSettingsState2,
                                 live.BaseLiveFragment baseLiveFragment2,
                                 AdmTask admTask2,
                                 androidx.core.view.BuilderAppender builderAppender2,
                                 ActionLambda actionLambda,
                                 NullClassResolver nullClassResolver,
                                 ChatCallback chatCallback,
                                 ReplyListener replyListener,
                                 EnableEchoTask enableEchoTask2) {
        // The null resolver is not a constructor argument: every instance gets the shared default.
        LinkType linkType3 = LinkType.DEFAULT;
        this.storageManager = converterRegistry;
        this.delegate = liveSettingsViewModel;
        this.callback = audioSettingsState;
        this.moduleDescriptor = builderAppender;
        this.javaClassResolver = linkType;
        this.signatureResolver = baseLiveFragment;
        this.nullResolver = linkType3;
        this.externalResolver = linkType2;
        this.typeResolver = refreshListener;
        this.annotationResolver = admTask;
        this.settings = changeListener;
        this.exceptionHandler = enableEchoTask;
        this.classifierResolver = transactionAdapterListener;
        this.sourceElementFactory = baseItemBinding;
        this.moduleClassResolver = audioSettingsState2;
        this.typeParameterResolver = baseLiveFragment2;
        this.lazyResolveModule = admTask2;
        this.resolverState = builderAppender2;
        this.supertypeLoopChecker = actionLambda;
        this.errorReporter = nullClassResolver;
        this.javaResolverCache = chatCallback;
        this.javaClassFinder = replyListener;
        this.externalAnnotations = enableEchoTask2;
        // The getClass call only forces a NullPointerException if config.BuilderAppender.DEFAULT
        // is null; its result is discarded.
        config.BuilderAppender.DEFAULT.getClass();
        this.languageVersionSettings = config.AdmTask.DEFAULT;
    }
}
