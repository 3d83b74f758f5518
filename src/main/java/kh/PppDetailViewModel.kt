package kh

import app.base.BaseViewModel

/**
 * The view model of the creator's pay-per-post detail screens (estimated revenue), shared with the
 * parent screen; they read nothing of it beyond BaseViewModel.
 */
class PppDetailViewModel : BaseViewModel()
