#!/usr/bin/env bash
# Sample Storage files of the video screens, made from text into target/sample/storage: the
# exam clip collections/<title>.mp4 and the word clips wordExamples/all/<sentence id>. They are
# placeholders with the right names; ExoPlayer doesn't decode video under Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/sample/storage
mkdir -p "$out/collections" "$out/wordExamples/all"
printf 'placeholder clip: Kitchen talk\n' > "$out/collections/Kitchen talk.mp4"
for id in apple-001 apple-002; do printf 'placeholder clip: %s\n' "$id" > "$out/wordExamples/all/$id"; done
