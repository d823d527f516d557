#!/usr/bin/env bash
# (Re)starts the stand-in stubs/stub.py on localhost:${STUB_PORT:-9400}, reading its data from the
# folder given as $1 (default stubs/). Its pid is kept in .stub.pid.
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f .stub.pid ] && kill "$(cat .stub.pid)" 2>/dev/null && sleep 1
STUB_DATA=$(realpath "${1:-stubs}") nohup python3 stubs/stub.py > .stub.log 2>&1 &
echo $! > .stub.pid
for i in $(seq 1 20); do
	python3 -c "import socket; socket.create_connection(('127.0.0.1', ${STUB_PORT:-9400}), 1)" 2>/dev/null && exit 0
	sleep 0.5
done
echo "stand-in did not start, see .stub.log" >&2; exit 1
