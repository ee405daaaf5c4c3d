// Stand-in for the speech-synthesis SDK's error type (with the service-side error, when the service sent one).
package com.tencent.cloud.libqcloudtts;

public class TtsError {
    private final String message;
    private final ServiceError serviceError;

    public TtsError(String message, ServiceError serviceError) {
        this.message = message;
        this.serviceError = serviceError;
    }

    public String getMessage() {
        return message;
    }

    public ServiceError getServiceError() {
        return serviceError;
    }

    public static class ServiceError {
        private final String message;

        public ServiceError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
