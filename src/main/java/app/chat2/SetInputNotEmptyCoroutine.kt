package app.chat2

suspend fun setInputNotEmpty(chatScreen2: ChatViewModel2, textValue: String) {
    // Any non-empty text, including whitespace alone, counts as input.
    chatScreen2.hasInputTextState.value = textValue.length > 0
}
