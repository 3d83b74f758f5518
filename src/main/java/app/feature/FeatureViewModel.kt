package app.feature

import app.base.BaseViewModel

/**
 * The view model of kind 27 in app.voting.ViewModelFactoryLambda. Its callers read no members of
 * it, so it holds only what BaseViewModel gives.
 */
class FeatureViewModel : BaseViewModel()
