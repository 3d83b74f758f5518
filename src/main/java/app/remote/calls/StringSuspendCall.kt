package app.remote.calls

internal class StringSuspendCall(
    private val repository: ChannelTask,
    private val argument: String,
) {
    /**
     * Each call fetches fresh; nothing is cached here.
     */
    suspend operator fun invoke() = repository.api.getPremiumBenefitDetail(argument)
}

/** The premium benefit named by slug, with its details (LoadBenefitPurchaseJob reads its bonus metadata). */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelTask.getBenefitDetail(slug: String) =
    safeApiCall(StringSuspendCall(this, slug)) as com.drasavio.android.base.BaseResponse<com.drasavio.android.model.TeviPremiumBenefitDetailModel>

/** The enhanced storage and upload benefit (CreatePostViewModel.loadBenefitEnhance reads its video and file limits). */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelTask.loadBenefitEnhanceStorage() =
    getBenefitDetail(com.drasavio.android.model.TeviPremiumBenefitMetaDataModel.SLUG_ENHANCED_STORAGE_UPLOAD)
        as com.drasavio.android.base.BaseResponse<com.drasavio.android.model.TeviPremiumBenefitDetailModel?>
