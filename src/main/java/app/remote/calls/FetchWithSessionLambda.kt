/*
 * Fetches ad tasks for userId, adding this device's id, which is read on each invocation.
 */
package app.remote.calls

import app.device.DeviceInfo
import app.remote.calls.DeviceTask

class FetchWithSessionLambda(private val repository: DeviceTask, private val userId: String) {
    suspend operator fun invoke() = repository.api.getAdsTasks(userId, DeviceInfo.deviceId())
}
