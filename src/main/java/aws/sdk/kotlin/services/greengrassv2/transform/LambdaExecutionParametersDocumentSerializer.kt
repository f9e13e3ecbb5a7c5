/*
 * Writes a LambdaExecutionParameters value as one JSON object through the smithy Serializer. Each
 * property gets a field descriptor pairing its JSON name with its serial kind, and these are
 * gathered into an object descriptor that serializeStruct uses. Properties left unset are omitted:
 * null lists, maps, enums and structs, integer fields equal to 0, and pinned when false. Event
 * sources and Linux process params are written by their own document serializers.
 */
package aws.sdk.kotlin.services.greengrassv2.transform

import aws.sdk.kotlin.services.greengrassv2.model.LambdaExecutionParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLambdaExecutionParametersDocument(serializer: Serializer, input: LambdaExecutionParameters) {
    // Descriptors are rebuilt on every call; each JSON name must match the wire name the service
    // expects.
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("environmentVariables"))
    val EVENTSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventSources"))
    val EXECARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("execArgs"))
    val INPUTPAYLOADENCODINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputPayloadEncodingType"))
    val LINUXPROCESSPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxProcessParams"))
    val MAXIDLETIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxIdleTimeInSeconds"))
    val MAXINSTANCESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxInstancesCount"))
    val MAXQUEUESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxQueueSize"))
    val PINNED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("pinned"))
    val STATUSTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("statusTimeoutInSeconds"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInSeconds"))
    // All eleven fields are registered here, though the block below writes them in a different
    // order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
        field(EVENTSOURCES_DESCRIPTOR)
        field(EXECARGS_DESCRIPTOR)
        field(INPUTPAYLOADENCODINGTYPE_DESCRIPTOR)
        field(LINUXPROCESSPARAMS_DESCRIPTOR)
        field(MAXIDLETIMEINSECONDS_DESCRIPTOR)
        field(MAXINSTANCESCOUNT_DESCRIPTOR)
        field(MAXQUEUESIZE_DESCRIPTOR)
        field(PINNED_DESCRIPTOR)
        field(STATUSTIMEOUTINSECONDS_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so an empty list still produces an empty array; each element goes
        // through serializeLambdaEventSourceDocument.
        input.eventSources?.let { it ->
            listField(EVENTSOURCES_DESCRIPTOR) { it.forEach { eventSourcesDocument -> serializeSdkSerializable(asSdkSerializable(eventSourcesDocument, ::serializeLambdaEventSourceDocument)) } }
        }
        // Zero counts as unset: with maxQueueSize = 0 the key is left out entirely, so an explicit
        // 0 can never be sent; the same rule holds for the four integer checks that follow.
        if (input.maxQueueSize != 0) {
            field(MAXQUEUESIZE_DESCRIPTOR, input.maxQueueSize)
        }
        if (input.maxInstancesCount != 0) {
            field(MAXINSTANCESCOUNT_DESCRIPTOR, input.maxInstancesCount)
        }
        if (input.maxIdleTimeInSeconds != 0) {
            field(MAXIDLETIMEINSECONDS_DESCRIPTOR, input.maxIdleTimeInSeconds)
        }
        if (input.timeoutInSeconds != 0) {
            field(TIMEOUTINSECONDS_DESCRIPTOR, input.timeoutInSeconds)
        }
        if (input.statusTimeoutInSeconds != 0) {
            field(STATUSTIMEOUTINSECONDS_DESCRIPTOR, input.statusTimeoutInSeconds)
        }
        // Only true is written; false produces no pinned key.
        if (input.pinned) {
            field(PINNED_DESCRIPTOR, input.pinned)
        }
        // The enum is written as its string value.
        input.inputPayloadEncodingType?.let {
            field(INPUTPAYLOADENCODINGTYPE_DESCRIPTOR, it.value)
        }
        input.execArgs?.let { it ->
            listField(EXECARGS_DESCRIPTOR) { it.forEach { execArgsDocument -> serializeString(execArgsDocument) } }
        }
        // Each map entry becomes a key/value pair inside a JSON object; an empty map still
        // produces an empty object.
        input.environmentVariables?.let { it ->
            mapField(ENVIRONMENTVARIABLES_DESCRIPTOR) { it.forEach { (environmentVariablesKey, environmentVariablesValue) -> entry(environmentVariablesKey, environmentVariablesValue) } }
        }
        // The nested struct is written by serializeLambdaLinuxProcessParamsDocument.
        input.linuxProcessParams?.let { it ->
            field(LINUXPROCESSPARAMS_DESCRIPTOR, it, ::serializeLambdaLinuxProcessParamsDocument)
        }
    }
}
