// Stand-in for the speech-synthesis SDK's offline-engine licence info (this app runs online only).
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth

class QCloudOfflineAuthInfo
