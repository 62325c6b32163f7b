#!/usr/bin/env bash
# Builds the project and runs its tests on a clean checkout, installing what the build needs.
set -euo pipefail
cd "$(dirname "$0")/.."

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v mvn >/dev/null || need+=(maven)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi

bash scripts/mariadb.sh
mvn -B test "$@"
