#!/usr/bin/env bash
# Installs MariaDB where it is missing, starts it, creates the dataServer database and user,
# loads the schema, then any SQL files given as arguments (e.g. stubs/params.sql).
set -euo pipefail
cd "$(dirname "$0")/.."
DB=${DB_NAME:-dataserver}; DB_USER=${DB_USER:-dataserver}; DB_PWD=${DB_PWD:-dataserver}

if ! command -v mariadbd >/dev/null && ! command -v mysqld >/dev/null; then
	apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mysqladmin ping --silent >/dev/null 2>&1; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
	(mysqld_safe >/dev/null 2>&1 &)
	for i in $(seq 1 60); do mysqladmin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS $DB DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PWD';
GRANT ALL ON $DB.* TO '$DB_USER'@'localhost';
SQL
for f in src/main/resources/schema.sql "$@"; do
	mysql -uroot --default-character-set=utf8mb4 "$DB" < "$f"
done
