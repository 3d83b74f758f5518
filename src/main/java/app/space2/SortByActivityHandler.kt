package app.space2

class SortByActivityHandler(
    private val viewModel: SpaceListViewModel,
) {

    suspend operator fun invoke() {
        // Loading is shown only while the order is "-last_activity_at"; any other sort emits
        // false.
        viewModel.isLoading.emit(viewModel.orderBy == "-last_activity_at")
    }
}
