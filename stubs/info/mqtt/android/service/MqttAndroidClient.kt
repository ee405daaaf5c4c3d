// Stand-in for the Android MQTT service client: hands on to the Paho mqttv3 async client, callbacks on the main thread.
package info.mqtt.android.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

enum class Ack { AUTO_ACK }

class MqttAndroidClient(
    context: Context, private val serverURI: String, private val clientId: String, ackType: Ack
) {
    private val handler = Handler(Looper.getMainLooper())
    private var client: MqttAsyncClient? = null
    private var callback: MqttCallback? = null
    @Volatile
    private var registered = true

    fun setCallback(callback: MqttCallback) {
        this.callback = callback
    }

    /**
     * Returns null instead of a token when the client is already connected or an MqttException is
     * thrown, unlike the library's connect, which returns a token in each case.
     */
    fun connect(options: MqttConnectOptions, userContext: Any?, listener: IMqttActionListener?): IMqttToken? {
        registered = true
        return call(listener) {
            val client = client ?: MqttAsyncClient(serverURI, clientId, MemoryPersistence()).also {
                it.setCallback(mainCallback)
                client = it
            }
            if (!client.isConnected) return@call client.connect(options, userContext, onMain(listener))
            onMain { listener?.onSuccess(null) }
            null
        }
    }

    fun disconnect(userContext: Any?, listener: IMqttActionListener?): IMqttToken? =
        call(listener) { client().disconnect(userContext, onMain(listener)) }

    fun subscribe(topic: String, qos: Int, userContext: Any?, listener: IMqttActionListener?): IMqttToken? =
        call(listener) { client().subscribe(topic, qos, userContext, onMain(listener)) }

    fun unsubscribe(topic: String, userContext: Any?, listener: IMqttActionListener?): IMqttToken? =
        call(listener) { client().unsubscribe(topic, userContext, onMain(listener)) }

    /** Callbacks stop; the connection is closed (the service would keep it for the process's life). */
    fun unregisterResources() {
        registered = false
        val client = client ?: return
        this.client = null
        Thread {
            try {
                if (client.isConnected) client.disconnectForcibly(0, 1000)
                client.close()
            } catch (e: MqttException) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun client() = client ?: throw MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED.toInt())

    private fun call(listener: IMqttActionListener?, action: () -> IMqttToken?): IMqttToken? = try {
        action()
    } catch (e: MqttException) {
        onMain { listener?.onFailure(null, e) }
        null
    }

    private fun onMain(action: () -> Unit) {
        handler.post { if (registered) action() }
    }

    private fun onMain(listener: IMqttActionListener?) = object : IMqttActionListener {
        override fun onSuccess(token: IMqttToken?) = onMain { listener?.onSuccess(token) }
        override fun onFailure(token: IMqttToken?, exception: Throwable?) = onMain { listener?.onFailure(token, exception) }
    }

    private val mainCallback = object : MqttCallback {
        override fun connectionLost(cause: Throwable?) = onMain { callback?.connectionLost(cause) }
        override fun messageArrived(topic: String?, message: MqttMessage?) = onMain { callback?.messageArrived(topic, message) }
        override fun deliveryComplete(token: IMqttDeliveryToken?) = onMain { callback?.deliveryComplete(token) }
    }
}
