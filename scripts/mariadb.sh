#!/usr/bin/env bash
# Installs MariaDB where it is missing, starts a private server for the data layer's tests on
# 127.0.0.1:${AVT_DB_PORT:-3307} (data in target/mariadb), and creates the database "avt"
# (user avt, password avt) anew from src/main/resources/schema.sql.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${AVT_DB_PORT:-3307}
base=$PWD/target/mariadb
sock=$base/mysqld.sock

if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server mariadb-client
fi
export PATH=$PATH:/usr/sbin

if ! mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1; then
  if [ ! -d "$base/data/mysql" ]; then
    mkdir -p "$base/data"
    mariadb-install-db --user=root --datadir="$base/data" --auth-root-authentication-method=socket >"$base/install.log" 2>&1
  fi
  nohup mariadbd --user=root --datadir="$base/data" --socket="$sock" --pid-file="$base/mysqld.pid" \
    --bind-address=127.0.0.1 --port="$port" --skip-log-bin --log-error="$base/error.log" >/dev/null 2>&1 &
  for _ in $(seq 60); do
    mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1 && break
    sleep 0.5
  done
fi

mariadb --socket="$sock" -uroot <<SQL
DROP DATABASE IF EXISTS avt;
CREATE DATABASE avt;
CREATE USER IF NOT EXISTS 'avt'@'127.0.0.1' IDENTIFIED BY 'avt';
CREATE USER IF NOT EXISTS 'avt'@'localhost' IDENTIFIED BY 'avt';
GRANT ALL ON avt.* TO 'avt'@'127.0.0.1';
GRANT ALL ON avt.* TO 'avt'@'localhost';
SQL
mariadb --socket="$sock" -uroot avt < src/main/resources/schema.sql
echo "MariaDB ready: jdbc:mariadb://127.0.0.1:$port/avt (user avt)"
