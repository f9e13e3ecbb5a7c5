/*
 * Holds Lambda run settings as one immutable value; per the tests, null fields, Int fields left at
 * 0 and pinned left false are all left out of the serialized JSON.
 */
package aws.sdk.kotlin.services.greengrassv2.model

data class LambdaExecutionParameters(
    val environmentVariables: Map<String, String>? = null,
    val eventSources: List<LambdaEventSource>? = null,
    val execArgs: List<String>? = null,
    val inputPayloadEncodingType: LambdaInputPayloadEncodingType? = null,
    val linuxProcessParams: LambdaLinuxProcessParams? = null,
    val maxIdleTimeInSeconds: Int = 0,
    val maxInstancesCount: Int = 0,
    val maxQueueSize: Int = 0,
    val pinned: Boolean = false,
    val statusTimeoutInSeconds: Int = 0,
    val timeoutInSeconds: Int = 0,
)
