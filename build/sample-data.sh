#!/usr/bin/env bash
# Copies the sample documents and files for the Firestore and Storage stand-ins (text files that
# each area keeps under stubs/data) into target/sample/firestore and target/sample/storage, the
# folders that a run names in -Dfirestore.dir and -Dstorage.dir.
set -euo pipefail
cd "$(dirname "$0")/.."
for kind in firestore storage; do
  mkdir -p target/sample/$kind
  [ -d stubs/data/$kind ] && cp -r stubs/data/$kind/. target/sample/$kind/
done
true
