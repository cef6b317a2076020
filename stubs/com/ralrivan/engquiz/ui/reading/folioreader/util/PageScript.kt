/*
 * Installs the click handler once per page via window.folioTap; a tap widens the caret to ASCII
 * letters, apostrophes and hyphens and reports that word's box and text.
 */
package com.ralrivan.engquiz.ui.reading.folioreader.util

/**
 * Script the small reader puts into each chapter page: reports a tapped word to the
 * "FolioWebView" interface, marks highlighted words, scrolls and applies the reader settings.
 */
object PageScript {
    const val SOURCE = """
function clearSelection(){window.getSelection().removeAllRanges();}
function scrollToLast(){window.scrollTo(0,document.body.scrollHeight);}
if(!window.folioTap){window.folioTap=true;document.addEventListener('click',function(e){var c=document.caretRangeFromPoint(e.clientX,e.clientY);if(!c||c.startContainer.nodeType!=3)return;var t=c.startContainer.textContent,s=c.startOffset,n=s;while(s>0&&/[A-Za-z'-]/.test(t[s-1]))s--;while(n<t.length&&/[A-Za-z'-]/.test(t[n]))n++;if(s==n)return;var r=document.createRange();r.setStart(c.startContainer,s);r.setEnd(c.startContainer,n);var b=r.getBoundingClientRect();FolioWebView.onWordTapped(Math.round(b.left),Math.round(b.top),Math.round(b.right),Math.round(b.bottom),t.substring(s,n));});}
function highlightWords(ws){ws=ws.map(function(w){return w.replace(/[^A-Za-z'-]/g,'');}).filter(function(w){return w;});if(!ws.length)return;var re=new RegExp('\\b('+ws.join('|')+')\\b','gi'),w=document.createTreeWalker(document.body,NodeFilter.SHOW_TEXT),ns=[],n;while(n=w.nextNode()){re.lastIndex=0;if(n.parentNode.nodeName!='MARK'&&re.test(n.textContent))ns.push(n);}ns.forEach(function(n){var s=document.createElement('span');s.innerHTML=n.textContent.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(re,'<mark>$1</mark>');n.parentNode.replaceChild(s,n);});}
function applyConfig(size,spacing,night,font){var s=document.body.style;s.fontSize=size+'em';s.lineHeight=spacing;s.background=night?'#222222':'#ffffff';s.color=night?'#eeeeee':'#000000';s.fontFamily=font?'sans-serif':'serif';}
"""
}
