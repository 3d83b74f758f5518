package app.logging

import log.LogTree

/** The name the forest plants trees under; every tree is a [LogTree]. */
typealias Tree = LogTree
