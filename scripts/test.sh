#!/usr/bin/env bash
# Builds and runs all tests: MariaDB with the schema, the test data and the stand-in's parameters,
# the stand-in on a copy of its data (tests move ships in it), then mvn test.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/mariadb.sh src/test/resources/data.sql stubs/params.sql
rm -rf .stub-data && mkdir .stub-data && cp stubs/*.json .stub-data/
bash scripts/stub.sh .stub-data
mvn -B test
