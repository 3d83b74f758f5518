package messaging

import app.chat2.ConversationListAdapter

/** The older DM list's rows: the chat tab's conversation rows. */
typealias DMAdapter = ConversationListAdapter
