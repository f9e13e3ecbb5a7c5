/*
 * Holds an optional topic and source type; each enum entry carries its wire string.
 */
package aws.sdk.kotlin.services.greengrassv2.model

data class LambdaEventSource(val topic: String? = null, val type: LambdaEventSourceType? = null)

enum class LambdaEventSourceType(val value: String) { PubSub("PUB_SUB"), IotCore("IOT_CORE") }
