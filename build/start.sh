#!/usr/bin/env bash
# Starts the MQTT broker and the backend stand-in, then the app under Robolectric (its host here):
# prints the route of the page on screen and writes a PNG of the window (target/start.png).
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/broker.sh
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@" | grep -E '^(page|screenshot):|SMS code|Backend stand-in on'
