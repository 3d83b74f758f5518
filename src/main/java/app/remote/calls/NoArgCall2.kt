/*
 * Calls getLeaveOrganizationInfo with no arguments and returns its result unchanged.
 */
package app.remote.calls

suspend fun ChannelTask.noArgCall2(): Any? {
    return api.getLeaveOrganizationInfo()
}
