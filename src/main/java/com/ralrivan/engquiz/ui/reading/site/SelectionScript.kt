package com.ralrivan.engquiz.ui.reading.site

/**
 * Page script of [SelectableWebView]: finds the word under a tap point, or the current selection,
 * and reports its rectangle (CSS px) and text to SelectableWebView.setSelectionRect.
 */
internal object SelectionScript {
    const val SOURCE = """
function report(range,word,sentence){var r=range.getBoundingClientRect();SelectableWebView.setSelectionRect(Math.round(r.left),Math.round(r.top),Math.round(r.right),Math.round(r.bottom),word,sentence);}
function reportAt(x,y){var c=document.caretRangeFromPoint(x,y);if(!c||c.startContainer.nodeType!=3)return;var t=c.startContainer.textContent,s=c.startOffset,e=s;while(s>0&&/[A-Za-z'-]/.test(t[s-1]))s--;while(e<t.length&&/[A-Za-z'-]/.test(t[e]))e++;if(s==e)return;var r=document.createRange();r.setStart(c.startContainer,s);r.setEnd(c.startContainer,e);report(r,t.substring(s,e),'');}
function reportSelection(){var sel=window.getSelection();if(!sel.rangeCount)return;var w=sel.toString().trim();if(w)report(sel.getRangeAt(0),w,'');}
"""
}
