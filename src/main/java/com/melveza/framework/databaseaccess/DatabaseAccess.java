package com.melveza.framework.databaseaccess;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseAccess extends SQLiteOpenHelper{
	public String[] statements;
	private Context con;
	public SQLiteDatabase upgragingInstance;
	public DatabaseAccess(Context context) 
	{
		super(context, "sam.db", null, 1);
		con = context;
	}

	/**
	 * setArray must run before the first database open, or statements.length throws. Null and empty
	 * entries are skipped.
	 */
	public void onCreate(SQLiteDatabase db)
	{
		try{
			int count = statements.length;
			db.beginTransaction();
			for (int i = 0; i < count; i++) {
				if (statements[i] != null && !statements[i].equals("")) {
					Log.e("--sql--", statements[i]);
					db.execSQL(statements[i]);
				}
			}
			db.setTransactionSuccessful();
			
		}catch(SQLException e){
            e.printStackTrace();
            throw e;
        }finally {
        	// On SQLException the transaction is never marked successful, so every statement
        	// already run is rolled back, and the open fails: the next open creates the tables again.
        	db.endTransaction();
        }
	}
	public void setArray(String[] s)
	{
		statements = s;
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
	@Override
	public synchronized SQLiteDatabase getWritableDatabase() 
	{
         // While upgragingInstance is set, both getters return it instead of opening through the
         // helper.
         return (upgragingInstance != null) ? upgragingInstance : super.getWritableDatabase();
	}
	@Override
	public synchronized SQLiteDatabase getReadableDatabase()
	{
         return (upgragingInstance != null) ? upgragingInstance : super.getReadableDatabase();
    }
	synchronized void closeDatabase(SQLiteDatabase db)
	{
          // The shared upgrading instance is never closed here.
          if (db != upgragingInstance) {
                try {
                      db.close();
                } catch (Exception ex) {
                      ex.printStackTrace();
                }
          }
    }
}
