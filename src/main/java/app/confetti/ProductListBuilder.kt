package app.confetti

import com.drasavio.android.model.StarPackageModel

/** Receives the star packages that a fetch of the confetti game's product list returns. */
fun interface ProductListBuilder {
    operator fun invoke(results: List<StarPackageModel>)
}
