#!/usr/bin/env bash
# Builds and tests the app on a clean checkout: installs Debian's aapt and the API 29 framework
# resources when missing, then runs the Maven build (AAR unpacking, aapt, R/R2 and the Robolectric
# tests all happen inside `mvn test`, see scripts/android-prep.sh). Extra arguments go to mvn.
set -euo pipefail
cd "$(dirname "$0")"

need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
  $SUDO apt-get update
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y --no-install-recommends "${need[@]}"
fi

# start.sh asks for the packages only
[ -n "${SETUP_ONLY:-}" ] && exit 0

rc=0
rm -rf target/surefire-reports
mvn -B -q test "$@" || rc=$?
# closing line: the Robolectric tests' count from Surefire's reports
python3 - <<'PY'
import glob, xml.etree.ElementTree as ET
t = f = e = s = 0
for x in glob.glob('target/surefire-reports/TEST-*.xml'):
    r = ET.parse(x).getroot()
    t += int(r.get('tests')); f += int(r.get('failures')); e += int(r.get('errors')); s += int(r.get('skipped'))
print('tests: %d passed, %d failed, %d skipped' % (t - f - e - s, f + e, s))
PY
exit $rc
