/*
 * Passes the template id unchanged to api.setDefaultPaymentMethod and returns its result.
 */
package app.remote.calls

suspend fun EventApi.loadTemplate(templateId: String) = api.setDefaultPaymentMethod(templateId)
