package app.listener

import app.base.BaseViewModel
import app.remote.calls.PushTokenRepository
import app.remote.calls.SpaceRepository
import app.remote.calls.TokenRepository

/**
 * The view model of the older home (`HomeFragment`) that its helpers name: the session's token, the device's push
 * token and the signed-in user's spaces (PushTokenRegistrar, UserInfoLoader).
 */
class ChannelFragment3(
    @JvmField val tokenRepository: TokenRepository,
    @JvmField val pushTokenRepository: PushTokenRepository,
    @JvmField val spaceRepository: SpaceRepository,
) : BaseViewModel()
