/*
 * Runs one speech-recognition step on the given client when executed, chosen by the action code: 0
 * stops recognition, 1 cancels it, and any other value starts it.
 */
package com.app.ai.client;

public final class SpeechActionRunner implements Runnable {
  public final SpeechClient client;
  public final int action;

  public SpeechActionRunner(SpeechClient client, int action) {
    this.action = action;
    this.client = client;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        SpeechClient.Companion.runStopAudioRecognize(client);
        break;
      case 1:
        SpeechClient.Companion.runCancelAudioRecognize(client);
        break;
      default:
        SpeechClient.Companion.runStartAudioRecognize(client);
    }
  }
}
