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
