// Stand-in for the speech-recognition SDK's client-side and server-side exceptions.
package com.tencent.aai.exception

class ClientException(message: String) : Exception(message)

class ServerException(message: String) : Exception(message)
