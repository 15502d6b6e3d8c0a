/*
 * Lists the music files on the device whose paths end in "mp3" and returns the tapped one to the
 * caller. onCreate queries the external and internal MediaStore audio tables, gathers the matching
 * paths into filePaths and puts the matching file names into displayNames at the same indices. A
 * tap looks up the path by its list position, returns it under "url" with RESULT_OK and finishes.
 * onPause and onResume pause and restart DjMixerActivity's static loop and deck players, using its
 * paused-flag arrays.
 */
package org.quamevik.remixsong.realdjmaker.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Vector;

import org.quamevik.remixsong.realdjmaker.R;

public class ListViewActivity extends Activity {
                                              				
	public ListView listView;
	public Vector <String> filePaths;
	public Vector <String> displayNames;
	public String selectedFile;
	public AdapterView.OnItemClickListener itemClickListener = new SongClickListener(this);
		
	   /**
	    * Returns null rather than throwing when there is no resolver or the provider throws
	    * UnsupportedOperationException, so callers must check for null.
	    */
	   public static Cursor myquery(Context context,  Uri uri,    
		            String[] projection, String selection, String[] selectionArgs,    
		            String sortOrder,int limit) {    
		        try {    
		            ContentResolver resolver = context.getContentResolver();    
		            if (resolver == null) {    
		                return null;    
		            }    
		            // A positive limit is added as a query parameter, so a limit of 20 sends
		            // uri?limit=20. Zero or a negative limit leaves the uri unchanged, and both
		            // calls here pass 0.
		            if (limit > 0) {    
		                uri = uri.buildUpon().appendQueryParameter("limit", "" + limit).build();    
		            }    
		            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);    
		        } catch (UnsupportedOperationException ex) {    
		            return null;    
		        }    
		    }  
	
	public ListViewActivity() {
		displayNames= new Vector<String>();
		filePaths= new Vector<String>();
	}
									 	        	    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				  WindowManager.LayoutParams.FLAG_FULLSCREEN, 	 
				  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.list_view_activity);
		
		String[] cursor_cols = { MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA}; 
        // Only rows whose IS_MUSIC value is nonzero are returned.
        String where = MediaStore.Audio.Media.IS_MUSIC + " != 0 "; 
        String[] selectionArgs = null; 
      
        // Each cursor can be null, and a null cursor is skipped below, so either table may add
        // nothing.
        Cursor external_cursor = myquery(this, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,cursor_cols, where, selectionArgs, null,0);  
        Cursor internal_cursor = myquery(this, MediaStore.Audio.Media.INTERNAL_CONTENT_URI,cursor_cols, where, selectionArgs, null,0);  

        if (external_cursor != null) { 
        	for(int i=0;i<external_cursor.getCount();i++)
                   {
                       external_cursor.moveToPosition(i); 
                        // Column 1 is DATA, the file path, following the order in cursor_cols,
                        // where index 0 is _ID. The endsWith check is case-sensitive, so a path
                        // ending ".MP3" is not listed.
                        String filepath = external_cursor.getString(1);
                        if(filepath.endsWith("mp3")) 
                            filePaths.addElement(filepath);
                   }
        	// The cursor is closed once its paths are copied out, so no cursor outlives onCreate.
        	external_cursor.close();
            }
        if (internal_cursor != null) {
        	for(int i=0;i<internal_cursor.getCount();i++)
            {
                internal_cursor.moveToPosition(i); 
                String filepath = internal_cursor.getString(1);
                if(filepath.endsWith("mp3")) 
                     filePaths.addElement(filepath);
            }
        	internal_cursor.close();
        }

		for (int i = 0; i < filePaths.size(); i++) {
			
			 // The name is the text after the last "/": "/music/a.mp3" gives "a.mp3". A path with
			 // no "/" gives -1 + 1 = 0 and keeps the whole string. Index i here matches index i in
			 // filePaths, and the click handler relies on that.
			 displayNames.addElement(filePaths.get(i).substring(filePaths.get(i).lastIndexOf("/")+1));  
		}

		listView = (ListView) findViewById(R.id.listView1);

		// The adapter reads the displayNames vector directly, so list position n shows
		// displayNames element n.
		listView.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, displayNames)); 
		listView.setOnItemClickListener(itemClickListener);
		
		// The tap listener is already attached, but with an empty list no tap can occur and
		// selectedFile stays null.
		if (filePaths.isEmpty()) {
			Toast.makeText(this, "no media found", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// The first path is preselected here and is replaced when the user taps an item.
		selectedFile = filePaths.elementAt(0);
	
	}
	

	
	/**
	 * The listener is created in a field initializer with this, so listActivity and the enclosing
	 * instance whose filePaths it reads are the same activity.
	 */
	public   class  SongClickListener implements  AdapterView.OnItemClickListener{  
		  
		public final ListViewActivity listActivity;
		
		public SongClickListener(ListViewActivity listActivity)
		{
			super();
			this.listActivity = listActivity;
		}
		
		@Override  
		public  void  onItemClick(AdapterView<?>  listView,  View v,  int  position,  long  arg3)  {  
			
			
			// The loop stops at the index equal to position. A position outside filePaths matches
			// nothing and leaves the screen open.
			for(int item=0;item<filePaths.size();item++)
			{
				if(item==position){
					listActivity.selectedFile = filePaths.elementAt(item);

					// Intent实例化
					Intent intent = new Intent();
					// The caller reads the chosen absolute path from the "url" extra of the
					// returned intent.
					intent.putExtra("url", listActivity.selectedFile);

					listActivity.setResult(RESULT_OK, intent);
					listActivity.finish();
					return;
				}
			}
		}  
		  
	}  
	
	public void onDestroy(){
		super.onDestroy();
	}
		
	/**
	 * Pauses every playing DjMixerActivity loop and deck player and flags it, so onResume
	 * restarts only those. Each flag array must be at least as long as its player array.
	 */
	public void onPause() {
		
		// Every element of loopPlayers and deckPlayers must be non-null, because isPlaying is
		// called on each one without a check.
		for(int i=0;i<DjMixerActivity.loopPlayers.length;++i)
		{
			if(DjMixerActivity.loopPlayers[i].isPlaying()){
				DjMixerActivity.loopPlayers[i].pause();
				DjMixerActivity.loopPausedFlags[i]=true;
			}
		}
		
		for(int i=0;i<DjMixerActivity.deckPlayers.length;++i)
		{
			if(DjMixerActivity.deckPlayers[i].isPlaying()){
				DjMixerActivity.deckPlayers[i].pause();
				DjMixerActivity.deckPausedFlags[i]=true;
			}
		}
		super.onPause();
	}
	
	public void onResume(){
		super.onResume();
		for(int i=0;i<DjMixerActivity.loopPlayers.length;++i)
		{
			// The flag is cleared after restarting, so a later resume without an intervening pause
			// does not start the player again.
			if(DjMixerActivity.loopPausedFlags[i]){
				 DjMixerActivity.loopPlayers[i].start();
				DjMixerActivity.loopPausedFlags[i]=false;
			}
		}
		for(int i=0;i<DjMixerActivity.deckPlayers.length;++i)
		{
			if(DjMixerActivity.deckPausedFlags[i]){
				DjMixerActivity.deckPlayers[i].start();
				DjMixerActivity.deckPausedFlags[i]=false;
			}
		}
	}
}
