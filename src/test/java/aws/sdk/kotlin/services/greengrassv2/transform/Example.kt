/*
 * Runs the execution parameters serializer on a sample with one event source, a container mode and
 * a 30-second timeout, then prints the JSON; going by the test's key order, it prints
 * {"eventSources":[{"topic":"sensors/temp","type":"PUB_SUB"}],"timeoutInSeconds":30,"linuxProcessParams":{"isolationMode":"GreengrassContainer"}}.
 */
package aws.sdk.kotlin.services.greengrassv2.transform

import aws.sdk.kotlin.services.greengrassv2.model.*
import aws.smithy.kotlin.runtime.serde.Serializer

fun main() {
    val input = LambdaExecutionParameters(
        eventSources = listOf(LambdaEventSource("sensors/temp", LambdaEventSourceType.PubSub)),
        linuxProcessParams = LambdaLinuxProcessParams(LambdaIsolationMode.GreengrassContainer),
        timeoutInSeconds = 30,
    )
    val serializer = Serializer()
    serializeLambdaExecutionParametersDocument(serializer, input)
    println(serializer.toJson())
}
