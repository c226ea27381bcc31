#!/bin/bash
# Puts the app's assets together in <builddir>/assets: src/main/assets with PDF.js (npm's pdfjs-dist, pinned) beside the
# PDF viewer page, for aapt.sh to pack. Args: basedir builddir
set -euo pipefail
B=$1; T=$2; V=3.11.174
A=$T/assets; P=$T/pdfjs-dist-$V
if [ ! -f "$P/package/build/pdf.min.js" ]; then
  rm -rf "$P"; mkdir -p "$P"
  (cd "$P" && npm pack "pdfjs-dist@$V" --silent >/dev/null && tar xzf "pdfjs-dist-$V.tgz" package/LICENSE package/build/pdf.min.js package/build/pdf.worker.min.js)
fi
rm -rf "$A"; mkdir -p "$A"; cp -r "$B/src/main/assets/." "$A/"
mkdir -p "$A/pdf/pdfjs"; cp "$P"/package/build/pdf.min.js "$P"/package/build/pdf.worker.min.js "$P"/package/LICENSE "$A/pdf/pdfjs/"
