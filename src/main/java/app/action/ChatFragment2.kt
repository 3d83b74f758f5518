package app.action

import app.base.BaseViewModel

/**
 * The view model that [app.contest.ViewModelFactoryLambdaLibraryKinds] kind 22 builds a factory
 * for; its callers read none of its members, so it holds only what BaseViewModel gives.
 */
class ChatFragment2 : BaseViewModel()
