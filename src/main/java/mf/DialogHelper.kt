package mf

/** The dialog helper that the creator's channel page holds; no file calls a member of it. */
class DialogHelper
