#!/usr/bin/env bash
# Starts the app the way this machine hosts it: the backend stand-in from stubs/ on 127.0.0.1 and the launcher,
# SplashActivity, under Robolectric with the real C2Application (src/test/java/com/miderex/c2/AppRun.java).
# Each screen it shows is printed with its visible texts and saved as a PNG into target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/prep/aar-classes.jar ] || bash scripts/prepare.sh
mvn -B test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false | sed -n '/== /,/Tests run/p'
