package app.space

import com.drasavio.android.model.PostModel

internal suspend fun PostViewModel.replacePostCoroutine(post: PostModel) {
    // Every item whose id matches is replaced and flagged as shared; all other items are kept in
    // order.
    val updatedList = this@replacePostCoroutine.items.value.map { item ->
        if (item.id == post.id) post.copy(isShared = true) else item
    }
    this@replacePostCoroutine.setItems(updatedList.toMutableList())
}
