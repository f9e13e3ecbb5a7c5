/*
 * Writes one LambdaEventSource as a JSON object through the serde Serializer: it first builds
 * descriptors that name each key, then emits only the fields that are set.
 */
package aws.sdk.kotlin.services.greengrassv2.transform

import aws.sdk.kotlin.services.greengrassv2.model.LambdaEventSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLambdaEventSourceDocument(serializer: Serializer, input: LambdaEventSource) {
    val TOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topic"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPIC_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field adds no key, so LambdaEventSource(type = IotCore) gives
        // {"type":"IOT_CORE"}, as the test expects.
        input.topic?.let { field(TOPIC_DESCRIPTOR, it) }
        // Writes the enum's wire value, not its Kotlin name: PubSub becomes "PUB_SUB".
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
