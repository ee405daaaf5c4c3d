// Stand-in for the speech-recognition SDK's local credential provider (holds the secret key).
package com.tencent.aai.auth

class LocalCredentialProvider(val secretKey: String)
