/*
 * Chooses the input payload encoding; value is the lowercase string written to JSON.
 */
package aws.sdk.kotlin.services.greengrassv2.model

enum class LambdaInputPayloadEncodingType(val value: String) { Json("json"), Binary("binary") }
