#!/usr/bin/env bash
# Builds the project and starts one of the stand-ins in stubs/, e.g.
#   bash scripts/run-stub.sh contentserver.ContentServer 8080 stubs/content-server
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime
exec java -cp "target/classes:$(cat target/classpath.txt)" "$@"
