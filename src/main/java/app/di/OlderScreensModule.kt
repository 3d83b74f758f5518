/*
 * Registers Koin factory definitions for screen view models and one formatter. Each request builds
 * a fresh instance, and every get() resolves a constructor argument by its parameter type from the
 * loaded definitions.
 */
package app.di

import org.koin.dsl.module

/** The view models of the older version's account screens, built from the repositories the app defines. */
val olderScreensModule = module {
    factory { og.PreferencesViewModel(get()) }
    factory { channel.CreateChannelViewModel() }
    factory { creatortool.BlockedListViewModel(get()) }
    factory { channel.ChannelViewModel() }
    factory { level.LevelViewModel() }
    factory { viewerstate.ViewerStateViewModel() }
    factory { viewersettings.ViewerSettingsViewModel() }
    factory { payout.PayoutTrackingViewModel(get()) }
    factory { shop.ShopViewModel(get()) }
    factory { scheduleevent.ScheduleEventInfoViewModel(get()) }
    // A factory rather than a single, so each injection point gets its own DateFormatter.
    factory { app.util5.DateFormatter() }
    factory { ig.MyAssetsViewModel(get(), get()) }
    factory { kg.MyGamesViewModel(get()) }
    factory { ng.AccountViewModel(get()) }
    factory { mg.MethodViewModel(get()) }
    factory { mg.BillingViewModel() }
    factory { tools.ToolViewModel(get()) }
    // Four classes named MessagingSettingViewModel are registered here. Koin keys definitions by
    // class, so their different packages keep them from overriding each other.
    factory { messaging.MessagingSettingViewModel() }
    factory { collections.CollectionsActionViewModel(get()) }
    factory { livesubscription.LiveSubscriptionViewModel(get()) }
    factory { creatormain.MessagingSettingViewModel(get()) }
    factory { vg.MessagingSettingViewModel() }
    factory { account.AccountViewModel() }
    factory { messaging.DMViewModel(get()) }
    factory { settings.MessagingSettingViewModel(get()) }
    factory { detail.DetailViewModel() }
    factory { feed.FeedViewModel() }
    factory { feedviewer.PhotoViewerViewModel() }
    factory { follower.FollowerViewModel(get()) }
}
