#!/usr/bin/env bash
# Makes the listening quiz's sample clips for the Storage stand-in: each clip named in
# stubs/data/firestore/allChunks/*/items becomes target/sample/storage/wordExamples/new/<id>.mp4,
# a half-second silent 8 kHz PCM WAV (a placeholder that the player can read).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/sample/storage/wordExamples/new
mkdir -p $out
le32() { printf "\\x$(printf %02x $(($1 & 255)))\\x$(printf %02x $(($1 >> 8 & 255)))\\x$(printf %02x $(($1 >> 16 & 255)))\\x$(printf %02x $(($1 >> 24 & 255)))"; }
n=4000
for doc in stubs/data/firestore/allChunks/*/items/*.json; do
  id=$(basename "$doc" .json)
  { printf 'RIFF'; le32 $((36 + n)); printf 'WAVEfmt '; le32 16; printf '\x01\x00\x01\x00'; le32 8000; le32 8000
    printf '\x01\x00\x08\x00data'; le32 $n; head -c $n /dev/zero | tr '\0' '\200'; } > "$out/$id.mp4"
done
