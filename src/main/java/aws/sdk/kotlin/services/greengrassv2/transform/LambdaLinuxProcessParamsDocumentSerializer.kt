/*
 * Writes LambdaLinuxProcessParams as a JSON object with one optional isolationMode key, in the
 * same way as the event source serializer: a descriptor names the key, then serializeStruct wraps
 * the fields in braces.
 */
package aws.sdk.kotlin.services.greengrassv2.transform

import aws.sdk.kotlin.services.greengrassv2.model.LambdaLinuxProcessParams
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLambdaLinuxProcessParamsDocument(serializer: Serializer, input: LambdaLinuxProcessParams) {
    val ISOLATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("isolationMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISOLATIONMODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null mode gives {}; NoContainer is written by its value, giving
        // {"isolationMode":"NoContainer"}.
        input.isolationMode?.let { field(ISOLATIONMODE_DESCRIPTOR, it.value) }
    }
}
