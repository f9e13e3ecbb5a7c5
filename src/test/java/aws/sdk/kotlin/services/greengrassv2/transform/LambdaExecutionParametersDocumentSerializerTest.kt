/*
 * Checks serializeLambdaExecutionParametersDocument by serializing into a fresh Serializer and
 * comparing the exact JSON text, so key order matters as well as content; one case fills every
 * field, the other leaves them unset or empty.
 */
package aws.sdk.kotlin.services.greengrassv2.transform

import aws.sdk.kotlin.services.greengrassv2.model.*
import aws.smithy.kotlin.runtime.serde.Serializer
import kotlin.test.Test
import kotlin.test.assertEquals

class LambdaExecutionParametersDocumentSerializerTest {
    /**
     * A new Serializer per call keeps one test's output from being appended to another's.
     */
    private fun json(input: LambdaExecutionParameters) =
        Serializer().also { serializeLambdaExecutionParametersDocument(it, input) }.toJson()

    @Test
    fun writesFullDocument() {
        val input = LambdaExecutionParameters(
            environmentVariables = linkedMapOf("B" to "2", "A" to "1"),
            eventSources = listOf(LambdaEventSource("t/1", LambdaEventSourceType.PubSub), LambdaEventSource(type = LambdaEventSourceType.IotCore)),
            execArgs = listOf("-v"),
            inputPayloadEncodingType = LambdaInputPayloadEncodingType.Binary,
            linuxProcessParams = LambdaLinuxProcessParams(LambdaIsolationMode.NoContainer),
            maxIdleTimeInSeconds = 1, maxInstancesCount = 2, maxQueueSize = 3, pinned = true, statusTimeoutInSeconds = 4, timeoutInSeconds = 5,
        )
        // Keys come out in a fixed order that differs from the constructor's, enums as their wire
        // values, the map in its insertion order B then A, and the second source with no topic
        // key.
        assertEquals(
            """{"eventSources":[{"topic":"t/1","type":"PUB_SUB"},{"type":"IOT_CORE"}],"maxQueueSize":3,"maxInstancesCount":2,""" +
                """"maxIdleTimeInSeconds":1,"timeoutInSeconds":5,"statusTimeoutInSeconds":4,"pinned":true,"inputPayloadEncodingType":"binary",""" +
                """"execArgs":["-v"],"environmentVariables":{"B":"2","A":"1"},"linuxProcessParams":{"isolationMode":"NoContainer"}}""",
            json(input),
        )
    }

    @Test
    fun leavesOutUnsetFields() {
        assertEquals("{}", json(LambdaExecutionParameters()))
        // Empty lists still appear as [], unlike null ones, which are dropped.
        assertEquals("""{"eventSources":[],"execArgs":[]}""", json(LambdaExecutionParameters(eventSources = listOf(), execArgs = listOf())))
    }
}
