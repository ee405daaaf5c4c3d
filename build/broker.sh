#!/usr/bin/env bash
# Starts Debian's mosquitto on 127.0.0.1:1883 unless something listens there already.
(exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null && exit 0
mosquitto -p 1883 -d
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null && exit 0; sleep 0.1; done
echo "mosquitto did not start" >&2; exit 1
