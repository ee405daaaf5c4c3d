/*
 * Keeps one shared MQTT connection that receives streamed AI replies and forwards them to
 * App.globalViewModel. init builds the client and its callback, and connect opens the session;
 * once user info exists, connect also subscribes to the user's chatgpt_ topic. Each incoming JSON
 * message becomes a MessageItem pushed through refreshMqttMessage, while waitingMqtt toggles the
 * view model's waiting state. The fields isSubscribed, isUserStop, questionId and topic are shared
 * between these methods and the asynchronous listeners. init must run first: until then mqttClient
 * is null and every call on it is skipped.
 */
package com.app.ai.client

import android.annotation.SuppressLint
import android.content.Context
import com.app.global.App
import com.app.logger.LogUtil
import com.app.model.message.MessageItem
import com.google.gson.JsonParser
import info.mqtt.android.service.Ack
import info.mqtt.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

class MQTTClient {

    companion object {
        /**
         * The mqtt.server.uri system property overrides the broker URI; otherwise the built-in
         * default is used.
         */
        private val SERVER_URL = System.getProperty("mqtt.server.uri", "tcp://203.0.113.10:8828")
        private const val USER_NAME = "YOUR_MQTT_USER_NAME"
        private const val USER_PASSWORD = "YOUR_MQTT_PASSWORD"

        /**
         * Created once under a lock, so all callers share the same client state.
         */
        val instance: MQTTClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MQTTClient()
        }
    }

    /**
     * Set by init and null before it, so every ?. call made earlier does nothing.
     */
    @SuppressLint("StaticFieldLeak")
    private var mqttClient: MqttAndroidClient? = null
    private var topic: String? = null
    /**
     * Guards against a second subscription: connect's success callback subscribes only while this
     * is false.
     */
    private var isSubscribed = false
    /**
     * While true, messageArrived drops in-progress chunks. It is cleared by any waitingMqtt call
     * that does not pass true, which includes an error message, and by unregisterResources.
     */
    private var isUserStop = false
    /**
     * The last question id recorded by waitingMqtt; connectionLost reports its failure item
     * against this id.
     */
    private var questionId: String = ""
    private var clientId: String = ""

    fun connect() {
        LogUtil.e("MQTT", "--------->>> connect ... ")
        val options = MqttConnectOptions().apply {
            isAutomaticReconnect = true
            // With clean session off, the broker keeps the subscription across reconnects.
            // keepAliveInterval is in seconds.
            isCleanSession = false
            keepAliveInterval = 20
            userName = USER_NAME
            password = USER_PASSWORD.toCharArray()
        }
        mqttClient?.connect(
            options,
            null,
            object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    LogUtil.e("MQTT", "$clientId Connection success\n")
                    // Subscribes once the user's chatCode is known (RequestUserInfo connects again then).
                    if (!isSubscribed && App.globalViewModel.shareUserInfo != null) {
                        // Set before the asynchronous subscribe completes, so a second quick
                        // success cannot subscribe again. The subscribe failure callback clears
                        // it.
                        isSubscribed = true
                        subscribe("chatgpt_${App.globalViewModel.shareUserInfo?.chatCode}", 2)
                    }
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    exception?.printStackTrace()
                    LogUtil.e("MQTT", "$clientId Connection failure ${exception?.message}")
                }
            })
    }

    fun disconnect() {
        LogUtil.e("MQTT", "--------->>> disconnect ... ")
        mqttClient?.disconnect(null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                LogUtil.e("MQTT", "$clientId Disconnect success\n")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                LogUtil.e("MQTT", "$clientId Disconnect failure ${exception?.message}")
            }
        })
    }

    fun init(context: Context) {
        LogUtil.e("MQTT", "start init")
        clientId = MqttClient.generateClientId()
        isSubscribed = false // a new client holds no subscription yet

        mqttClient = MqttAndroidClient(
            context,
            SERVER_URL, clientId,
            Ack.AUTO_ACK
        )

        mqttClient?.setCallback(object : MqttCallback {
            // 连接断开：重连并推送失败消息
            override fun connectionLost(cause: Throwable?) {
                // Reconnection is requested first. The view model then receives a "fail" item for
                // the question last passed to waitingMqtt.
                connect()
                isSubscribed = false
                App.globalViewModel.refreshMqttMessage(MessageItem("", 2, questionId, "", "done", "fail", true))
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                LogUtil.e("MQTT", "$clientId  Delivery complete")
            }

            // paho收到数据
            override fun messageArrived(topic: String?, message: MqttMessage?) {
                // The payload must be a JSON object with string fields message_content,
                // message_time, pid and view_type.
                val jsonObject = JsonParser.parseString(message.toString()).asJsonObject
                val content = jsonObject.get("message_content").asString
                val msgTime = jsonObject.get("message_time").asString
                val pid = jsonObject.get("pid").asString
                val viewType = jsonObject.get("view_type").asString
                LogUtil.e("MQTT", "$clientId Message: $content")
                when(viewType){
                    "error" -> {
                        // The default isUserStop of false clears any user stop, and waiting ends
                        // before the error item is pushed.
                        waitingMqtt(
                            false,
                            pid
                        )
                        App.globalViewModel.refreshMqttMessage(MessageItem(content, 2, pid, msgTime, "done", "error", true))
                    }
                    else -> {
                        //添加AI的回复消息
                        waitingMqtt(
                            false,
                            pid, isUserStop
                        )
                        // isUserStop is passed back unchanged so a stop survives each chunk. For
                        // example, the chunks "Hel", "lo", "[DONE]" set waiting to false and then
                        // true for each text chunk, then false once more with a done item stamped
                        // with the current time.
                        if (content=="[DONE]") {//完成
                            App.globalViewModel.refreshMqttMessage(MessageItem("", 2, pid, msgTime, "done", null,true, 0, 0, null, System.currentTimeMillis()))
                        } else {//进行中
                            // After a user stop, chunks are dropped and waiting stays false.
                            if(isUserStop) return
                            waitingMqtt(
                                true,
                                pid
                            )
                            App.globalViewModel.refreshMqttMessage(MessageItem(content, 2, pid, msgTime, "feedback",null,true))
                        }
                    }
                }
            }
        })
    }

    fun subscribe(topic: String, qos: Int = 1) {
        // Remembered so that unsubscribe knows which topic to drop.
        this.topic = topic
        mqttClient?.subscribe(topic, qos, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                LogUtil.e("MQTT", "$clientId Subscription success\n")
                isSubscribed = true
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                LogUtil.e("MQTT", "$clientId Subscription failure ${exception?.message}")
                isSubscribed = false
            }
        })
    }

    fun unregisterResources() {
        LogUtil.e("MQTT", "--------->>> unregisterResources ... ")
        // Both flags are reset so a later connect can subscribe again and streaming is no longer
        // suppressed.
        mqttClient?.unregisterResources()
        isSubscribed = false
        isUserStop = false
    }

    fun unsubscribe() {
        LogUtil.e("MQTT", "--------->>> unsubscribe ... ")
        topic?.let {
            mqttClient?.unsubscribe(it, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    LogUtil.e("MQTT", "$clientId Unsubscribe success\n")
                    isSubscribed = false
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    LogUtil.e("MQTT", "$clientId Unsubscribe failure ${exception?.message}")
                }
            })
        }
        // Cleared at once, whether or not the asynchronous unsubscribe later succeeds;
        // isSubscribed is cleared only on success.
        topic = null
    }

    //等待中
    fun waitingMqtt(isWaiting: Boolean, questionId: String? = null, isUserStop: Boolean=false) {
        // isUserStop is overwritten on every call (its default is false), while questionId is kept
        // when null is passed.
        this.isUserStop = isUserStop
        questionId?.let { this.questionId = it }
        App.globalViewModel.mqttOnWaiting(isWaiting)
    }
}
