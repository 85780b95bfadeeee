#!/usr/bin/env bash
# Starts the app under Robolectric, its host here (README "Start the app"): builds like setup.sh,
# then runs the host runner (src/test/java/host) with the steps given as the first argument, e.g.
#   ./start.sh "wait 2500; click id/tv_agree; ..."
# On x86 it draws the `shot NAME` steps into target/shots/NAME.png; elsewhere it prints texts only.
set -euo pipefail
cd "$(dirname "$0")"
steps="${1:-}"
shift || true
test=HostRunner#run
[ "$(uname -m)" = x86_64 ] && test=HostRunner#runWithShots
SETUP_ONLY=1 ./setup.sh >/dev/null
mvn -B -q test -Dtest="$test" -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.reportsDirectory=target/host-reports -Dsteps="$steps" "$@" 2>&1 \
  | grep -v -E '^\[Robolectric\] WARN|^WARNING: |^SLF4J'
