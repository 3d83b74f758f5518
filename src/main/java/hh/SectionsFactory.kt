package hh

/** The sections' factory that the creator's channel page makes; no file calls a member of it. */
class SectionsFactory
