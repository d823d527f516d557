#!/usr/bin/env bash
# Starts MariaDB (schema and the stand-in's parameters), the stand-in on stubs/, then the service
# on http://localhost:9300/dataServer
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/mariadb.sh stubs/params.sql
bash scripts/stub.sh
exec mvn -B jetty:run "$@"
